/*
 * Exercises the SmtpSessionConfig type derived from AbstractSmtpSessionConfig through its builder,
 * with-copy methods, from, equals, hashCode and toString. Each test builds its own configs from
 * the shared REMOTE address, mostly through minimal, which sets only the one required attribute,
 * so no test depends on another's state.
 */
package com.hubspot.smtp.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerAdapter;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.EnumSet;
import java.util.Optional;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/**
 * The deprecated initialResponseReadTimeout and connectionTimeout attributes are set and read
 * here, so their deprecation warnings are silenced for the whole class.
 */
@SuppressWarnings("deprecation")
class SmtpSessionConfigTest {
    /**
     * createUnresolved keeps the tests from doing a DNS lookup for this host.
     */
    private static final InetSocketAddress REMOTE = InetSocketAddress.createUnresolved("mail.example.com", 25);

    private static SmtpSessionConfig minimal() {
        return SmtpSessionConfig.builder().remoteAddress(REMOTE).build();
    }

    @Test
    void itUsesDefaultsForUnsetAttributes() {
        SmtpSessionConfig config = minimal();

        assertEquals(REMOTE, config.getRemoteAddress());
        // These expected values mirror the @Value.Default methods, so a change to a default must
        // be made in both places.
        assertEquals(Duration.ofMinutes(5), config.getInitialResponseTimeout());
        assertEquals(Duration.ofMinutes(1), config.getConnectionTimeout());
        assertEquals(EnumSet.noneOf(Extension.class), config.getDisabledExtensions());
        assertEquals("unidentified-connection", config.getConnectionId());
        assertEquals(0, config.getAddFirstCustomHandlers().length);
        assertEquals(Optional.empty(), config.getLocalAddress());
        assertEquals(Optional.empty(), config.getReadTimeout());
        assertEquals(Optional.empty(), config.getSendInterceptor());
    }

    @Test
    void itKeepsEveryAttributeAsSet() {
        InetSocketAddress local = InetSocketAddress.createUnresolved("localhost", 40000);
        // Empty anonymous implementations suffice because the test checks these only by identity
        // through assertSame, not by behaviour.
        SendInterceptor interceptor = new SendInterceptor() { };
        Consumer<Throwable> handler = t -> { };
        ChannelHandler channelHandler = new ChannelHandlerAdapter() { };

        SmtpSessionConfig config = SmtpSessionConfig.builder()
            .remoteAddress(REMOTE)
            .localAddress(local)
            .keepAliveTimeout(Duration.ofSeconds(30))
            .readTimeout(Duration.ofSeconds(20))
            .initialResponseReadTimeout(Duration.ofSeconds(10))
            .initialResponseTimeout(Duration.ofSeconds(40))
            .sendInterceptor(interceptor)
            .exceptionHandler(handler)
            .connectionTimeout(Duration.ofSeconds(15))
            .disabledExtensions(EnumSet.of(Extension.PIPELINING, Extension.CHUNKING))
            .connectionId("conn-1")
            .addFirstCustomHandlers(channelHandler)
            .build();

        assertEquals(Optional.of(local), config.getLocalAddress());
        assertEquals(Optional.of(Duration.ofSeconds(30)), config.getKeepAliveTimeout());
        assertEquals(Optional.of(Duration.ofSeconds(20)), config.getReadTimeout());
        assertEquals(Optional.of(Duration.ofSeconds(10)), config.getInitialResponseReadTimeout());
        assertEquals(Duration.ofSeconds(40), config.getInitialResponseTimeout());
        assertSame(interceptor, config.getSendInterceptor().get());
        assertSame(handler, config.getExceptionHandler().get());
        assertEquals(Duration.ofSeconds(15), config.getConnectionTimeout());
        assertEquals(EnumSet.of(Extension.PIPELINING, Extension.CHUNKING), config.getDisabledExtensions());
        assertEquals("conn-1", config.getConnectionId());
        assertArrayEquals(new ChannelHandler[] {channelHandler}, config.getAddFirstCustomHandlers());
    }

    @Test
    void itRequiresTheRemoteAddress() {
        // Leaving out remoteAddress, the one attribute with neither Optional nor a default, makes
        // build() throw IllegalStateException with a message that names it.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> SmtpSessionConfig.builder().build());
        assertTrue(e.getMessage().contains("remoteAddress"), e.getMessage());
    }

    @Test
    void itRefusesTimeoutsThatAreNotPositive() {
        // Zero is refused as well as negatives, and the failure comes from build() through the
        // check method.
        IllegalStateException zero = assertThrows(IllegalStateException.class,
            () -> SmtpSessionConfig.builder().remoteAddress(REMOTE).readTimeout(Duration.ZERO).build());
        assertTrue(zero.getMessage().contains("readTimeout"), zero.getMessage());

        // The check also runs on with-copies, so an invalid value cannot slip in after a config is
        // built.
        IllegalStateException negative = assertThrows(IllegalStateException.class,
            () -> minimal().withInitialResponseTimeout(Duration.ofSeconds(-1)));
        assertTrue(negative.getMessage().contains("initialResponseTimeout"), negative.getMessage());
    }

    @Test
    void withCopiesLeaveTheOriginalAlone() {
        SmtpSessionConfig original = minimal();
        SmtpSessionConfig copy = original.withConnectionId("conn-2").withKeepAliveTimeout(Duration.ofSeconds(9));

        assertEquals("conn-2", copy.getConnectionId());
        assertEquals(Optional.of(Duration.ofSeconds(9)), copy.getKeepAliveTimeout());
        assertEquals("unidentified-connection", original.getConnectionId());
        assertEquals(Optional.empty(), original.getKeepAliveTimeout());
        // A with call whose value equals the current one returns the same instance rather than a
        // new copy.
        assertSame(copy, copy.withConnectionId("conn-2"));
        // Passing Optional.empty() to the Optional overload clears an attribute that was set.
        assertEquals(Optional.empty(), copy.withKeepAliveTimeout(Optional.empty()).getKeepAliveTimeout());
    }

    @Test
    void fromGivesAnEqualConfig() {
        SmtpSessionConfig config = minimal().withReadTimeout(Duration.ofSeconds(20));
        // from copies every attribute, so the rebuilt config is equal to the source and hashes the
        // same.
        SmtpSessionConfig copy = SmtpSessionConfig.builder().from(config).build();

        assertEquals(config, copy);
        assertEquals(config.hashCode(), copy.hashCode());
        assertNotEquals(config, copy.withConnectionId("other"));

        String text = config.toString();
        assertTrue(text.contains("readTimeout=PT20S"), text);
        // toString lists only present attributes: readTimeout appears in ISO-8601 form as PT20S,
        // while the absent localAddress is left out.
        assertFalse(text.contains("localAddress"), text);
    }

    @Test
    void itCopiesTheHandlerArrays() {
        ChannelHandler first = new ChannelHandlerAdapter() { };
        ChannelHandler[] handlers = {first};
        SmtpSessionConfig config = SmtpSessionConfig.builder().remoteAddress(REMOTE).addFirstCustomHandlers(handlers).build();

        // Neither changing the caller's array after build nor writing into the array a getter
        // returns reaches the stored handlers, so both sides must be copies.
        handlers[0] = null;
        config.getAddFirstCustomHandlers()[0] = null;

        assertArrayEquals(new ChannelHandler[] {first}, config.getAddFirstCustomHandlers());
    }
}
