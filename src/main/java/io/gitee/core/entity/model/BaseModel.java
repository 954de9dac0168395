/*
 * Abstract base that gives subclasses a Long id and builds a map holding only the requested
 * fields' names and values.
 */
package io.gitee.core.entity.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 基础模型，调用方的模型继承此类
 *
 */
public abstract class BaseModel {
    /**
     * 主键
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 只保留指定字段的副本
     *
     * @param fields 保留的字段
     * @return 字段名到字段值的映射
     */
    public Map<String, Object> clone(Field... fields) {
        // LinkedHashMap keeps keys in the order the fields are passed. ID is the only Field, so no
        // fields gives an empty map, and a repeated ID just rewrites the same "id" key.
        Map<String, Object> result = new LinkedHashMap<>();
        for (Field field : fields) {
            if (field == Field.ID) {
                result.put("id", id);
            }
        }
        return result;
    }

    /**
     * 模型字段
     */
    public enum Field {
        /**
         * 主键
         */
        ID
    }
}
