/*
 * Names the constants a config's disabled set may hold; valueOf parses them by exact name.
 */
package com.hubspot.smtp.client;

/**
 * The SMTP service extensions that a client may decline to use,
 * although the server announces them in its EHLO reply.
 */
public enum Extension {
    PIPELINING,
    EIGHT_BIT_MIME,
    SIZE,
    STARTTLS,
    CHUNKING,
    SMTPUTF8,
    AUTH
}
