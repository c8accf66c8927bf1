// Stand-in for the Adjust SDK v4: the log level.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
