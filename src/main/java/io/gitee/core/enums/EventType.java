package io.gitee.core.enums;

/**
 * 事件类型 可扩展支持
 *
 */
public enum EventType {

    /**
     * 不支持任何事件处理
     */
    NON,

    /**
     * 只支持日志打印
     */
    LOG,


    /**
     * 打印 sql 日志
     */
    SQL_LOG,

    /**
     * 支持事件自动代码生成
     */
    GENERATE,

    /**
     * 系统事件
     */
    SYSTEM
}
