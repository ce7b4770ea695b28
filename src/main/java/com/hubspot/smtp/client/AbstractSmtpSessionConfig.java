/*
 * Defines the settings of one SMTP client session as abstract getters, from which Immutables
 * derives the SmtpSessionConfig type with its builder, with-copy methods, equals, hashCode and
 * toString. Getters that return Optional may be left unset. The @Value.Default methods supply
 * fallbacks when a caller leaves an attribute out. Once every value is in place, check rejects
 * timeouts that are zero or negative.
 */
package com.hubspot.smtp.client;

import com.google.common.base.Preconditions;

import io.netty.channel.ChannelHandler;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.EnumSet;
import java.util.Optional;
import java.util.function.Consumer;

import org.immutables.value.Value;

@Value.Immutable
abstract class AbstractSmtpSessionConfig {
    /**
     * The socket address of the server you want to connect to
     */
    public abstract InetSocketAddress getRemoteAddress();

    public abstract Optional<InetSocketAddress> getLocalAddress();

    public abstract Optional<Duration> getKeepAliveTimeout();

    public abstract Optional<Duration> getReadTimeout();

    @Deprecated
    public abstract Optional<Duration> getInitialResponseReadTimeout();

    /**
     * How long to wait for the server's 220 greeting (RFC 5321 section 4.5.3.2)
     */
    @Value.Default
    public Duration getInitialResponseTimeout() {
        return Duration.ofMinutes(5);
    }

    public abstract Optional<SendInterceptor> getSendInterceptor();

    public abstract Optional<Consumer<Throwable>> getExceptionHandler();

    @Deprecated
    @Value.Default
    public Duration getConnectionTimeout() {
        return Duration.ofMinutes(1);
    }

    @Value.Default
    public EnumSet<Extension> getDisabledExtensions() {
        return EnumSet.noneOf(Extension.class);
    }

    @Value.Default
    public String getConnectionId() {
        return "unidentified-connection";
    }

    @Value.Default
    public ChannelHandler[] getAddFirstCustomHandlers() {
        return new ChannelHandler[0];
    }

    /**
     * Runs whenever a config is built or copied with a changed value, so a bad timeout surfaces
     * from build() or a with method rather than later; Optional timeouts are checked only when
     * present.
     */
    @Value.Check
    void check() {
        getKeepAliveTimeout().ifPresent(timeout -> checkPositive(timeout, "keepAliveTimeout"));
        getReadTimeout().ifPresent(timeout -> checkPositive(timeout, "readTimeout"));
        getInitialResponseReadTimeout().ifPresent(timeout -> checkPositive(timeout, "initialResponseReadTimeout"));
        checkPositive(getInitialResponseTimeout(), "initialResponseTimeout");
        checkPositive(getConnectionTimeout(), "connectionTimeout");
    }

    private static void checkPositive(Duration timeout, String name) {
        // Zero fails as well as negatives: Duration.ZERO and PT-1S both throw
        // IllegalStateException, while PT0.001S passes; the message names the attribute, as in
        // "readTimeout must be positive but was PT0S".
        Preconditions.checkState(!timeout.isNegative() && !timeout.isZero(), "%s must be positive but was %s", name, timeout);
    }
}
