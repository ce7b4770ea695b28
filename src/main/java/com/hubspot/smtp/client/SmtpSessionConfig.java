package com.hubspot.smtp.client;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import io.netty.channel.ChannelHandler;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(
        from = "AbstractSmtpSessionConfig",
        generator = "Immutables"
)
@SuppressFBWarnings
@Immutable
public final class SmtpSessionConfig extends AbstractSmtpSessionConfig {
    private final InetSocketAddress remoteAddress;
    private final @Nullable InetSocketAddress localAddress;
    private final @Nullable Duration keepAliveTimeout;
    private final @Nullable Duration readTimeout;
    private final @Nullable Duration initialResponseReadTimeout;
    private final Duration initialResponseTimeout;
    private final @Nullable SendInterceptor sendInterceptor;
    private final @Nullable Consumer<Throwable> exceptionHandler;
    private final Duration connectionTimeout;
    private final EnumSet<Extension> disabledExtensions;
    private final String connectionId;
    private final ChannelHandler[] addFirstCustomHandlers;

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    private SmtpSessionConfig(final Builder builder) {
        this.remoteAddress = builder.remoteAddress;
        this.localAddress = builder.localAddress;
        this.keepAliveTimeout = builder.keepAliveTimeout;
        this.readTimeout = builder.readTimeout;
        this.initialResponseReadTimeout = builder.initialResponseReadTimeout;
        this.sendInterceptor = builder.sendInterceptor;
        this.exceptionHandler = builder.exceptionHandler;
        if (builder.initialResponseTimeout != null) {
            initShim.initialResponseTimeout(builder.initialResponseTimeout);
        }
        if (builder.connectionTimeout != null) {
            initShim.connectionTimeout(builder.connectionTimeout);
        }
        if (builder.disabledExtensions != null) {
            initShim.disabledExtensions(builder.disabledExtensions);
        }
        if (builder.connectionId != null) {
            initShim.connectionId(builder.connectionId);
        }
        if (builder.addFirstCustomHandlers != null) {
            initShim.addFirstCustomHandlers(builder.addFirstCustomHandlers);
        }
        this.initialResponseTimeout = initShim.getInitialResponseTimeout();
        this.connectionTimeout = initShim.getConnectionTimeout();
        this.disabledExtensions = initShim.getDisabledExtensions();
        this.connectionId = initShim.getConnectionId();
        this.addFirstCustomHandlers = initShim.getAddFirstCustomHandlers();
        this.initShim = null;
    }

    private SmtpSessionConfig(
            final InetSocketAddress remoteAddress,
            @Nullable final InetSocketAddress localAddress,
            @Nullable final Duration keepAliveTimeout,
            @Nullable final Duration readTimeout,
            @Nullable final Duration initialResponseReadTimeout,
            final Duration initialResponseTimeout,
            @Nullable final SendInterceptor sendInterceptor,
            @Nullable final Consumer<Throwable> exceptionHandler,
            final Duration connectionTimeout,
            final EnumSet<Extension> disabledExtensions,
            final String connectionId,
            final ChannelHandler[] addFirstCustomHandlers
    ) {
        this.remoteAddress = remoteAddress;
        this.localAddress = localAddress;
        this.keepAliveTimeout = keepAliveTimeout;
        this.readTimeout = readTimeout;
        this.initialResponseReadTimeout = initialResponseReadTimeout;
        this.initialResponseTimeout = initialResponseTimeout;
        this.sendInterceptor = sendInterceptor;
        this.exceptionHandler = exceptionHandler;
        this.connectionTimeout = connectionTimeout;
        this.disabledExtensions = disabledExtensions;
        this.connectionId = connectionId;
        this.addFirstCustomHandlers = addFirstCustomHandlers;
        this.initShim = null;
    }

    private transient volatile InitShim initShim = new InitShim();

    @Generated(
            from = "AbstractSmtpSessionConfig",
            generator = "Immutables"
    )
    private final class InitShim {
        private byte initialResponseTimeoutBuildStage = STAGE_UNINITIALIZED;
        private Duration initialResponseTimeout;

        Duration getInitialResponseTimeout() {
            if (initialResponseTimeoutBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (initialResponseTimeoutBuildStage == STAGE_UNINITIALIZED) {
                initialResponseTimeoutBuildStage = STAGE_INITIALIZING;
                this.initialResponseTimeout = Objects.requireNonNull(SmtpSessionConfig.super.getInitialResponseTimeout(), "initialResponseTimeout");
                initialResponseTimeoutBuildStage = STAGE_INITIALIZED;
            }
            return this.initialResponseTimeout;
        }

        void initialResponseTimeout(Duration initialResponseTimeout) {
            this.initialResponseTimeout = initialResponseTimeout;
            initialResponseTimeoutBuildStage = STAGE_INITIALIZED;
        }

        private byte connectionTimeoutBuildStage = STAGE_UNINITIALIZED;
        private Duration connectionTimeout;

        Duration getConnectionTimeout() {
            if (connectionTimeoutBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (connectionTimeoutBuildStage == STAGE_UNINITIALIZED) {
                connectionTimeoutBuildStage = STAGE_INITIALIZING;
                this.connectionTimeout = Objects.requireNonNull(SmtpSessionConfig.super.getConnectionTimeout(), "connectionTimeout");
                connectionTimeoutBuildStage = STAGE_INITIALIZED;
            }
            return this.connectionTimeout;
        }

        void connectionTimeout(Duration connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            connectionTimeoutBuildStage = STAGE_INITIALIZED;
        }

        private byte disabledExtensionsBuildStage = STAGE_UNINITIALIZED;
        private EnumSet<Extension> disabledExtensions;

        EnumSet<Extension> getDisabledExtensions() {
            if (disabledExtensionsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (disabledExtensionsBuildStage == STAGE_UNINITIALIZED) {
                disabledExtensionsBuildStage = STAGE_INITIALIZING;
                this.disabledExtensions = Objects.requireNonNull(SmtpSessionConfig.super.getDisabledExtensions(), "disabledExtensions");
                disabledExtensionsBuildStage = STAGE_INITIALIZED;
            }
            return this.disabledExtensions;
        }

        void disabledExtensions(EnumSet<Extension> disabledExtensions) {
            this.disabledExtensions = disabledExtensions;
            disabledExtensionsBuildStage = STAGE_INITIALIZED;
        }

        private byte connectionIdBuildStage = STAGE_UNINITIALIZED;
        private String connectionId;

        String getConnectionId() {
            if (connectionIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (connectionIdBuildStage == STAGE_UNINITIALIZED) {
                connectionIdBuildStage = STAGE_INITIALIZING;
                this.connectionId = Objects.requireNonNull(SmtpSessionConfig.super.getConnectionId(), "connectionId");
                connectionIdBuildStage = STAGE_INITIALIZED;
            }
            return this.connectionId;
        }

        void connectionId(String connectionId) {
            this.connectionId = connectionId;
            connectionIdBuildStage = STAGE_INITIALIZED;
        }

        private byte addFirstCustomHandlersBuildStage = STAGE_UNINITIALIZED;
        private ChannelHandler[] addFirstCustomHandlers;

        ChannelHandler[] getAddFirstCustomHandlers() {
            if (addFirstCustomHandlersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (addFirstCustomHandlersBuildStage == STAGE_UNINITIALIZED) {
                addFirstCustomHandlersBuildStage = STAGE_INITIALIZING;
                this.addFirstCustomHandlers = SmtpSessionConfig.super.getAddFirstCustomHandlers().clone();
                addFirstCustomHandlersBuildStage = STAGE_INITIALIZED;
            }
            return this.addFirstCustomHandlers;
        }

        void addFirstCustomHandlers(ChannelHandler[] addFirstCustomHandlers) {
            this.addFirstCustomHandlers = addFirstCustomHandlers;
            addFirstCustomHandlersBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (initialResponseTimeoutBuildStage == STAGE_INITIALIZING) attributes.add("initialResponseTimeout");
            if (connectionTimeoutBuildStage == STAGE_INITIALIZING) attributes.add("connectionTimeout");
            if (disabledExtensionsBuildStage == STAGE_INITIALIZING) attributes.add("disabledExtensions");
            if (connectionIdBuildStage == STAGE_INITIALIZING) attributes.add("connectionId");
            if (addFirstCustomHandlersBuildStage == STAGE_INITIALIZING) attributes.add("addFirstCustomHandlers");
            return "Cannot build SmtpSessionConfig, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * The socket address of the server you want to connect to
     */
    @Override
    public InetSocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    @Override
    public Optional<InetSocketAddress> getLocalAddress() {
        return Optional.ofNullable(localAddress);
    }

    @Override
    public Optional<Duration> getKeepAliveTimeout() {
        return Optional.ofNullable(keepAliveTimeout);
    }

    @Override
    public Optional<Duration> getReadTimeout() {
        return Optional.ofNullable(readTimeout);
    }

    @Deprecated
    @Override
    public Optional<Duration> getInitialResponseReadTimeout() {
        return Optional.ofNullable(initialResponseReadTimeout);
    }

    @Override
    public Duration getInitialResponseTimeout() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getInitialResponseTimeout()
            : this.initialResponseTimeout;
    }

    @Override
    public Optional<SendInterceptor> getSendInterceptor() {
        return Optional.ofNullable(sendInterceptor);
    }

    @Override
    public Optional<Consumer<Throwable>> getExceptionHandler() {
        return Optional.ofNullable(exceptionHandler);
    }

    @Deprecated
    @Override
    public Duration getConnectionTimeout() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getConnectionTimeout()
            : this.connectionTimeout;
    }

    @Override
    public EnumSet<Extension> getDisabledExtensions() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getDisabledExtensions()
            : this.disabledExtensions;
    }

    @Override
    public String getConnectionId() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getConnectionId()
            : this.connectionId;
    }

    @Override
    public ChannelHandler[] getAddFirstCustomHandlers() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getAddFirstCustomHandlers().clone()
            : this.addFirstCustomHandlers.clone();
    }

    /**
     * Copy the current immutable object by setting a value for the {@link AbstractSmtpSessionConfig#getRemoteAddress() remoteAddress} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for remoteAddress
     * @return A modified copy of the {@code this} object
     */
    public final SmtpSessionConfig withRemoteAddress(InetSocketAddress value) {
        if (this.remoteAddress == value) return this;
        final InetSocketAddress newValue = Objects.requireNonNull(value, "remoteAddress");
        return validate(new SmtpSessionConfig(newValue, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting a <em>present</em> value for the optional {@link AbstractSmtpSessionConfig#getLocalAddress() localAddress} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for localAddress
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withLocalAddress(InetSocketAddress value) {
        final InetSocketAddress newValue = Objects.requireNonNull(value, "localAddress");
        if (this.localAddress == newValue) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, newValue, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link AbstractSmtpSessionConfig#getLocalAddress() localAddress} attribute.
     * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for localAddress
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withLocalAddress(Optional<? extends InetSocketAddress> optional) {
        final InetSocketAddress value = optional.orElse(null);
        if (this.localAddress == value) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, value, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting a <em>present</em> value for the optional {@link AbstractSmtpSessionConfig#getKeepAliveTimeout() keepAliveTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for keepAliveTimeout
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withKeepAliveTimeout(Duration value) {
        final Duration newValue = Objects.requireNonNull(value, "keepAliveTimeout");
        if (this.keepAliveTimeout == newValue) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, newValue, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link AbstractSmtpSessionConfig#getKeepAliveTimeout() keepAliveTimeout} attribute.
     * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for keepAliveTimeout
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withKeepAliveTimeout(Optional<? extends Duration> optional) {
        final Duration value = optional.orElse(null);
        if (this.keepAliveTimeout == value) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, value, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting a <em>present</em> value for the optional {@link AbstractSmtpSessionConfig#getReadTimeout() readTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for readTimeout
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withReadTimeout(Duration value) {
        final Duration newValue = Objects.requireNonNull(value, "readTimeout");
        if (this.readTimeout == newValue) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, newValue, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link AbstractSmtpSessionConfig#getReadTimeout() readTimeout} attribute.
     * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for readTimeout
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withReadTimeout(Optional<? extends Duration> optional) {
        final Duration value = optional.orElse(null);
        if (this.readTimeout == value) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, value, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting a <em>present</em> value for the optional {@link AbstractSmtpSessionConfig#getInitialResponseReadTimeout() initialResponseReadTimeout} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for initialResponseReadTimeout
     * @return A modified copy of {@code this} object
     */
    @Deprecated
    public final SmtpSessionConfig withInitialResponseReadTimeout(Duration value) {
        final Duration newValue = Objects.requireNonNull(value, "initialResponseReadTimeout");
        if (this.initialResponseReadTimeout == newValue) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, newValue, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link AbstractSmtpSessionConfig#getInitialResponseReadTimeout() initialResponseReadTimeout} attribute.
     * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for initialResponseReadTimeout
     * @return A modified copy of {@code this} object
     */
    @Deprecated
    public final SmtpSessionConfig withInitialResponseReadTimeout(Optional<? extends Duration> optional) {
        final Duration value = optional.orElse(null);
        if (this.initialResponseReadTimeout == value) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, value, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object with
     * {@link AbstractSmtpSessionConfig#getInitialResponseTimeout() initialResponseTimeout}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for initialResponseTimeout
     * @return A modified copy of the {@code this} object
     */
    public final SmtpSessionConfig withInitialResponseTimeout(Duration value) {
        if (this.initialResponseTimeout == value) return this;
        final Duration newValue = Objects.requireNonNull(value, "initialResponseTimeout");
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, newValue, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting a <em>present</em> value for the optional {@link AbstractSmtpSessionConfig#getSendInterceptor() sendInterceptor} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for sendInterceptor
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withSendInterceptor(SendInterceptor value) {
        final SendInterceptor newValue = Objects.requireNonNull(value, "sendInterceptor");
        if (this.sendInterceptor == newValue) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, newValue, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link AbstractSmtpSessionConfig#getSendInterceptor() sendInterceptor} attribute.
     * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for sendInterceptor
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withSendInterceptor(Optional<? extends SendInterceptor> optional) {
        final SendInterceptor value = optional.orElse(null);
        if (this.sendInterceptor == value) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, value, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting a <em>present</em> value for the optional {@link AbstractSmtpSessionConfig#getExceptionHandler() exceptionHandler} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value The value for exceptionHandler
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withExceptionHandler(Consumer<Throwable> value) {
        final Consumer<Throwable> newValue = Objects.requireNonNull(value, "exceptionHandler");
        if (this.exceptionHandler == newValue) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, newValue, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link AbstractSmtpSessionConfig#getExceptionHandler() exceptionHandler} attribute.
     * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for exceptionHandler
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withExceptionHandler(Optional<? extends Consumer<Throwable>> optional) {
        final Consumer<Throwable> value = optional.orElse(null);
        if (this.exceptionHandler == value) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, value, this.connectionTimeout, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object with
     * {@link AbstractSmtpSessionConfig#getConnectionTimeout() connectionTimeout}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for connectionTimeout
     * @return A modified copy of the {@code this} object
     */
    @Deprecated
    public final SmtpSessionConfig withConnectionTimeout(Duration value) {
        if (this.connectionTimeout == value) return this;
        final Duration newValue = Objects.requireNonNull(value, "connectionTimeout");
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, newValue, this.disabledExtensions, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object with
     * {@link AbstractSmtpSessionConfig#getDisabledExtensions() disabledExtensions}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for disabledExtensions
     * @return A modified copy of the {@code this} object
     */
    public final SmtpSessionConfig withDisabledExtensions(EnumSet<Extension> value) {
        if (this.disabledExtensions == value) return this;
        final EnumSet<Extension> newValue = Objects.requireNonNull(value, "disabledExtensions");
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, newValue, this.connectionId, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object with
     * {@link AbstractSmtpSessionConfig#getConnectionId() connectionId}.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for connectionId
     * @return A modified copy of the {@code this} object
     */
    public final SmtpSessionConfig withConnectionId(String value) {
        final String newValue = Objects.requireNonNull(value, "connectionId");
        if (this.connectionId.equals(newValue)) return this;
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, newValue, this.addFirstCustomHandlers));
    }

    /**
     * Copy the current immutable object and replace the {@link AbstractSmtpSessionConfig#getAddFirstCustomHandlers() addFirstCustomHandlers} array.
     *
     * @param elements The elements for the new array
     * @return A modified copy of {@code this} object
     */
    public final SmtpSessionConfig withAddFirstCustomHandlers(ChannelHandler... elements) {
        final ChannelHandler[] newValue = elements.clone();
        return validate(new SmtpSessionConfig(this.remoteAddress, this.localAddress, this.keepAliveTimeout, this.readTimeout, this.initialResponseReadTimeout, this.initialResponseTimeout, this.sendInterceptor, this.exceptionHandler, this.connectionTimeout, this.disabledExtensions, this.connectionId, newValue));
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof SmtpSessionConfig
            && equalTo((SmtpSessionConfig) another);
    }

    private boolean equalTo(SmtpSessionConfig another) {
        return remoteAddress.equals(another.remoteAddress)
            && Objects.equals(localAddress, another.localAddress)
            && Objects.equals(keepAliveTimeout, another.keepAliveTimeout)
            && Objects.equals(readTimeout, another.readTimeout)
            && Objects.equals(initialResponseReadTimeout, another.initialResponseReadTimeout)
            && initialResponseTimeout.equals(another.initialResponseTimeout)
            && Objects.equals(sendInterceptor, another.sendInterceptor)
            && Objects.equals(exceptionHandler, another.exceptionHandler)
            && connectionTimeout.equals(another.connectionTimeout)
            && disabledExtensions.equals(another.disabledExtensions)
            && connectionId.equals(another.connectionId)
            && Arrays.equals(addFirstCustomHandlers, another.addFirstCustomHandlers);
    }

    /**
     * Computes a hash code from all attribute values.
     * @return A hash code value for this object.
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + remoteAddress.hashCode();
        h += (h << 5) + Objects.hashCode(localAddress);
        h += (h << 5) + Objects.hashCode(keepAliveTimeout);
        h += (h << 5) + Objects.hashCode(readTimeout);
        h += (h << 5) + Objects.hashCode(initialResponseReadTimeout);
        h += (h << 5) + initialResponseTimeout.hashCode();
        h += (h << 5) + Objects.hashCode(sendInterceptor);
        h += (h << 5) + Objects.hashCode(exceptionHandler);
        h += (h << 5) + connectionTimeout.hashCode();
        h += (h << 5) + disabledExtensions.hashCode();
        h += (h << 5) + connectionId.hashCode();
        h += (h << 5) + Arrays.hashCode(addFirstCustomHandlers);
        return h;
    }

    /**
     * Prints the immutable value {@code SmtpSessionConfig} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("SmtpSessionConfig")
            .omitNullValues()
            .add("remoteAddress", remoteAddress)
            .add("localAddress", localAddress)
            .add("keepAliveTimeout", keepAliveTimeout)
            .add("readTimeout", readTimeout)
            .add("initialResponseReadTimeout", initialResponseReadTimeout)
            .add("initialResponseTimeout", initialResponseTimeout)
            .add("sendInterceptor", sendInterceptor)
            .add("exceptionHandler", exceptionHandler)
            .add("connectionTimeout", connectionTimeout)
            .add("disabledExtensions", disabledExtensions)
            .add("connectionId", connectionId)
            .add("addFirstCustomHandlers", Arrays.toString(addFirstCustomHandlers))
            .toString();
    }

    /**
     * Validate that the invariants of this value are being met.
     * @param instance The instance to validate
     */
    private static SmtpSessionConfig validate(SmtpSessionConfig instance) {
        instance.check();
        return instance;
    }

    /**
     * Creates an immutable copy of a {@link AbstractSmtpSessionConfig} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SmtpSessionConfig instance
     */
    static SmtpSessionConfig copyOf(AbstractSmtpSessionConfig instance) {
        if (instance instanceof SmtpSessionConfig) return (SmtpSessionConfig) instance;
        return SmtpSessionConfig.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link SmtpSessionConfig SmtpSessionConfig}.
     * <pre>
     * SmtpSessionConfig.builder()
     *    .remoteAddress(java.net.InetSocketAddress) // required {@link AbstractSmtpSessionConfig#getRemoteAddress() remoteAddress}
     *    .localAddress(java.net.InetSocketAddress) // optional {@link AbstractSmtpSessionConfig#getLocalAddress() localAddress}
     *    .keepAliveTimeout(java.time.Duration) // optional {@link AbstractSmtpSessionConfig#getKeepAliveTimeout() keepAliveTimeout}
     *    .readTimeout(java.time.Duration) // optional {@link AbstractSmtpSessionConfig#getReadTimeout() readTimeout}
     *    .initialResponseReadTimeout(java.time.Duration) // optional {@link AbstractSmtpSessionConfig#getInitialResponseReadTimeout() initialResponseReadTimeout}
     *    .initialResponseTimeout(java.time.Duration) // optional {@link AbstractSmtpSessionConfig#getInitialResponseTimeout() initialResponseTimeout}
     *    .sendInterceptor(com.hubspot.smtp.client.SendInterceptor) // optional {@link AbstractSmtpSessionConfig#getSendInterceptor() sendInterceptor}
     *    .exceptionHandler(java.util.function.Consumer&amp;lt;java.lang.Throwable&amp;gt;) // optional {@link AbstractSmtpSessionConfig#getExceptionHandler() exceptionHandler}
     *    .connectionTimeout(java.time.Duration) // optional {@link AbstractSmtpSessionConfig#getConnectionTimeout() connectionTimeout}
     *    .disabledExtensions(java.util.EnumSet&amp;lt;com.hubspot.smtp.client.Extension&amp;gt;) // optional {@link AbstractSmtpSessionConfig#getDisabledExtensions() disabledExtensions}
     *    .connectionId(String) // optional {@link AbstractSmtpSessionConfig#getConnectionId() connectionId}
     *    .addFirstCustomHandlers(io.netty.channel.ChannelHandler...) // optional {@link AbstractSmtpSessionConfig#getAddFirstCustomHandlers() addFirstCustomHandlers}
     *    .build();
     * </pre>
     * @return A new SmtpSessionConfig builder
     */
    public static Builder builder() {
        return new SmtpSessionConfig.Builder();
    }

    /**
     * Builds instances of type {@link SmtpSessionConfig SmtpSessionConfig}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(
            from = "AbstractSmtpSessionConfig",
            generator = "Immutables"
    )
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_REMOTE_ADDRESS = 0x1L;
        private long initBits = 0x1L;

        private @Nullable InetSocketAddress remoteAddress;
        private @Nullable InetSocketAddress localAddress;
        private @Nullable Duration keepAliveTimeout;
        private @Nullable Duration readTimeout;
        private @Nullable Duration initialResponseReadTimeout;
        private @Nullable Duration initialResponseTimeout;
        private @Nullable SendInterceptor sendInterceptor;
        private @Nullable Consumer<Throwable> exceptionHandler;
        private @Nullable Duration connectionTimeout;
        private @Nullable EnumSet<Extension> disabledExtensions;
        private @Nullable String connectionId;
        private @Nullable ChannelHandler[] addFirstCustomHandlers;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SmtpSessionConfig} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SmtpSessionConfig instance) {
            return from((AbstractSmtpSessionConfig) instance);
        }

        @CanIgnoreReturnValue
        final Builder from(AbstractSmtpSessionConfig instance) {
            Objects.requireNonNull(instance, "instance");
            remoteAddress(instance.getRemoteAddress());
            Optional<InetSocketAddress> localAddressOptional = instance.getLocalAddress();
            if (localAddressOptional.isPresent()) {
                localAddress(localAddressOptional);
            }
            Optional<Duration> keepAliveTimeoutOptional = instance.getKeepAliveTimeout();
            if (keepAliveTimeoutOptional.isPresent()) {
                keepAliveTimeout(keepAliveTimeoutOptional);
            }
            Optional<Duration> readTimeoutOptional = instance.getReadTimeout();
            if (readTimeoutOptional.isPresent()) {
                readTimeout(readTimeoutOptional);
            }
            @SuppressWarnings("deprecation")
            Optional<Duration> initialResponseReadTimeoutOptional = instance.getInitialResponseReadTimeout();
            if (initialResponseReadTimeoutOptional.isPresent()) {
                initialResponseReadTimeout(initialResponseReadTimeoutOptional);
            }
            initialResponseTimeout(instance.getInitialResponseTimeout());
            Optional<SendInterceptor> sendInterceptorOptional = instance.getSendInterceptor();
            if (sendInterceptorOptional.isPresent()) {
                sendInterceptor(sendInterceptorOptional);
            }
            Optional<Consumer<Throwable>> exceptionHandlerOptional = instance.getExceptionHandler();
            if (exceptionHandlerOptional.isPresent()) {
                exceptionHandler(exceptionHandlerOptional);
            }
            @SuppressWarnings("deprecation")
            Duration connectionTimeoutValue = instance.getConnectionTimeout();
            connectionTimeout(connectionTimeoutValue);
            disabledExtensions(instance.getDisabledExtensions());
            connectionId(instance.getConnectionId());
            addFirstCustomHandlers(instance.getAddFirstCustomHandlers());
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractSmtpSessionConfig#getRemoteAddress() remoteAddress} attribute.
         * @param remoteAddress The value for remoteAddress 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder remoteAddress(InetSocketAddress remoteAddress) {
            this.remoteAddress = Objects.requireNonNull(remoteAddress, "remoteAddress");
            initBits &= ~INIT_BIT_REMOTE_ADDRESS;
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getLocalAddress() localAddress} to localAddress.
         * @param localAddress The value for localAddress
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder localAddress(InetSocketAddress localAddress) {
            this.localAddress = Objects.requireNonNull(localAddress, "localAddress");
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getLocalAddress() localAddress} to localAddress.
         * @param localAddress The value for localAddress
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder localAddress(Optional<? extends InetSocketAddress> localAddress) {
            this.localAddress = localAddress.orElse(null);
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getKeepAliveTimeout() keepAliveTimeout} to keepAliveTimeout.
         * @param keepAliveTimeout The value for keepAliveTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder keepAliveTimeout(Duration keepAliveTimeout) {
            this.keepAliveTimeout = Objects.requireNonNull(keepAliveTimeout, "keepAliveTimeout");
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getKeepAliveTimeout() keepAliveTimeout} to keepAliveTimeout.
         * @param keepAliveTimeout The value for keepAliveTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder keepAliveTimeout(Optional<? extends Duration> keepAliveTimeout) {
            this.keepAliveTimeout = keepAliveTimeout.orElse(null);
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getReadTimeout() readTimeout} to readTimeout.
         * @param readTimeout The value for readTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder readTimeout(Duration readTimeout) {
            this.readTimeout = Objects.requireNonNull(readTimeout, "readTimeout");
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getReadTimeout() readTimeout} to readTimeout.
         * @param readTimeout The value for readTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder readTimeout(Optional<? extends Duration> readTimeout) {
            this.readTimeout = readTimeout.orElse(null);
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getInitialResponseReadTimeout() initialResponseReadTimeout} to initialResponseReadTimeout.
         * @param initialResponseReadTimeout The value for initialResponseReadTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        @Deprecated
        @CanIgnoreReturnValue 
        public final Builder initialResponseReadTimeout(Duration initialResponseReadTimeout) {
            this.initialResponseReadTimeout = Objects.requireNonNull(initialResponseReadTimeout, "initialResponseReadTimeout");
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getInitialResponseReadTimeout() initialResponseReadTimeout} to initialResponseReadTimeout.
         * @param initialResponseReadTimeout The value for initialResponseReadTimeout
         * @return {@code this} builder for use in a chained invocation
         */
        @Deprecated
        @CanIgnoreReturnValue 
        public final Builder initialResponseReadTimeout(Optional<? extends Duration> initialResponseReadTimeout) {
            this.initialResponseReadTimeout = initialResponseReadTimeout.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractSmtpSessionConfig#getInitialResponseTimeout() initialResponseTimeout} attribute.
         * @param initialResponseTimeout The value for initialResponseTimeout 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder initialResponseTimeout(Duration initialResponseTimeout) {
            this.initialResponseTimeout = Objects.requireNonNull(initialResponseTimeout, "initialResponseTimeout");
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getSendInterceptor() sendInterceptor} to sendInterceptor.
         * @param sendInterceptor The value for sendInterceptor
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder sendInterceptor(SendInterceptor sendInterceptor) {
            this.sendInterceptor = Objects.requireNonNull(sendInterceptor, "sendInterceptor");
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getSendInterceptor() sendInterceptor} to sendInterceptor.
         * @param sendInterceptor The value for sendInterceptor
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder sendInterceptor(Optional<? extends SendInterceptor> sendInterceptor) {
            this.sendInterceptor = sendInterceptor.orElse(null);
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getExceptionHandler() exceptionHandler} to exceptionHandler.
         * @param exceptionHandler The value for exceptionHandler
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder exceptionHandler(Consumer<Throwable> exceptionHandler) {
            this.exceptionHandler = Objects.requireNonNull(exceptionHandler, "exceptionHandler");
            return this;
        }

        /**
         * Initializes the optional value {@link AbstractSmtpSessionConfig#getExceptionHandler() exceptionHandler} to exceptionHandler.
         * @param exceptionHandler The value for exceptionHandler
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder exceptionHandler(Optional<? extends Consumer<Throwable>> exceptionHandler) {
            this.exceptionHandler = exceptionHandler.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractSmtpSessionConfig#getConnectionTimeout() connectionTimeout} attribute.
         * @param connectionTimeout The value for connectionTimeout 
         * @return {@code this} builder for use in a chained invocation
         */
        @Deprecated
        @CanIgnoreReturnValue 
        public final Builder connectionTimeout(Duration connectionTimeout) {
            this.connectionTimeout = Objects.requireNonNull(connectionTimeout, "connectionTimeout");
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractSmtpSessionConfig#getDisabledExtensions() disabledExtensions} attribute.
         * @param disabledExtensions The value for disabledExtensions 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder disabledExtensions(EnumSet<Extension> disabledExtensions) {
            this.disabledExtensions = Objects.requireNonNull(disabledExtensions, "disabledExtensions");
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractSmtpSessionConfig#getConnectionId() connectionId} attribute.
         * @param connectionId The value for connectionId 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder connectionId(String connectionId) {
            this.connectionId = Objects.requireNonNull(connectionId, "connectionId");
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractSmtpSessionConfig#getAddFirstCustomHandlers() addFirstCustomHandlers} attribute.
         * @param addFirstCustomHandlers The elements for addFirstCustomHandlers
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addFirstCustomHandlers(ChannelHandler... addFirstCustomHandlers) {
            this.addFirstCustomHandlers = addFirstCustomHandlers.clone();
            return this;
        }

        /**
         * Builds a new {@link SmtpSessionConfig SmtpSessionConfig}.
         * @return An immutable instance of SmtpSessionConfig
         * @throws IllegalStateException if any required attributes are missing
         */
        public SmtpSessionConfig build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return validate(new SmtpSessionConfig(this));
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_REMOTE_ADDRESS) != 0) attributes.add("remoteAddress");
            return "Cannot build SmtpSessionConfig, some of required attributes are not set " + attributes;
        }
    }
}
