/*
 * Turns command-line arguments into an SmtpSessionConfig: host and port become the remote address,
 * and any further arguments name extensions to disable. The result is built and printed through
 * its toString.
 */
package com.hubspot.smtp.client;

import java.net.InetSocketAddress;
import java.util.EnumSet;

/**
 * Builds a session config for a host, a port and the extensions to disable, and prints it.
 */
public class SmtpSessionConfigExample {
    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: SmtpSessionConfigExample HOST PORT [EXTENSION...]");
            System.exit(1);
        }
        EnumSet<Extension> disabledExtensions = EnumSet.noneOf(Extension.class);
        // Arguments from index 2 on must match a constant exactly, as in "PIPELINING CHUNKING";
        // the first unknown name exits with status 1 before anything is built.
        for (int i = 2; i < args.length; i++) {
            try {
                disabledExtensions.add(Extension.valueOf(args[i]));
            } catch (IllegalArgumentException e) {
                System.err.println("unknown extension: " + args[i]);
                System.exit(1);
            }
        }
        // A port that is not a number makes Integer.parseInt throw NumberFormatException here, and
        // build() then runs the config's timeout check.
        SmtpSessionConfig config = SmtpSessionConfig.builder()
            .remoteAddress(new InetSocketAddress(args[0], Integer.parseInt(args[1])))
            .disabledExtensions(disabledExtensions)
            .build();
        System.out.println(config);
    }
}
