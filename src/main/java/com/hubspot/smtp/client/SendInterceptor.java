package com.hubspot.smtp.client;

/**
 * Handed in by the library's caller through {@link SmtpSessionConfig#getSendInterceptor()}.
 */
public interface SendInterceptor {
}
