// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: why an update check ended without an update.
package com.xuexiang.xupdate.entity;

public class UpdateError {
    public static final int CHECK_NO_HTTP_SERVICE = 2000;
    public static final int CHECK_NET_REQUEST = 2001;
    public static final int CHECK_PARSE = 2002;
    public static final int PROMPT_NO_ACTIVITY = 2003;
    public static final int CHECK_NO_NEW_VERSION = 2004;

    private final int code;
    private final String message;

    public UpdateError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "UpdateError{code=" + code + ", message=" + getMessage() + "}"; }
}
