package com.hubspot.smtp.client;

/**
 * Handed in by the library's caller to {@link SmtpSessionConfig.Builder#sendInterceptor(SendInterceptor)}.
 */
public interface SendInterceptor {
}
