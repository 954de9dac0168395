/*
 * Immutable response holder with a numeric status code, an optional message and an optional
 * payload. Each shorter constructor fills in defaults and passes on to the three-argument one,
 * which stores the status as its int value.
 */
package io.gitee.core.entity.model;

import org.springframework.http.HttpStatus;

/**
 * 响应数据 <br/>
 * 序列化为 ({ "code": 200, "message":"正文", "data":"响应数据" })
 *
 */
public class Data {
    /**
     * 状态码
     */
    private final int code;

    /**
     * 正文
     */
    private final String message;

    /**
     * 响应具体数据
     */
    private final Object data;

    /**
     * The no-argument form gives code 204 with null data and null message.
     */
    public Data() {
        this(HttpStatus.NO_CONTENT);
    }

    public Data(HttpStatus status) {
        this(status, null, null);
    }

    public Data(HttpStatus status, Object data) {
        this(status, data, null);
    }

    /**
     * Assumes OK, so new Data("x", "done") gives code 200, data "x" and message "done".
     */
    public Data(Object data, String message) {
        this(HttpStatus.OK, data, message);
    }

    public Data(HttpStatus status, Object data, String message) {
        // A null status throws NullPointerException here, before any field is set.
        this.code = status.value();
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
