/*
 * Carries a list payload and a total count on top of the status-bearing Data body;
 * RestResult.emptyListResult wraps empty(), and RestResult.of adds count to its map for this type.
 */
package io.gitee.core.entity.model;

import java.util.Collections;
import java.util.List;

import org.springframework.http.HttpStatus;

/**
 * 列表数据
 *
 */
public class ListData extends Data {
    /**
     * 数据条目数
     */
    private final long count;

    /**
     * 响应具体数据
     */
    private final List<?> data;

    private ListData() {
        super(HttpStatus.GONE);
        this.count = 0L;
        this.data = Collections.emptyList();
    }

    /**
     * count is taken as given, not from list.size(), so a page of 10 can report 57 in total.
     */
    public ListData(List<?> list, long total) {
        super(HttpStatus.OK);
        this.data = list;
        this.count = total;
    }

    private ListData(HttpStatus status, List<?> data, long count) {
        super(status);
        this.data = data;
        this.count = count;
    }

    public long getCount() {
        return count;
    }

    @Override
    public List<?> getData() {
        return data;
    }

    /**
     * Gives GONE status, count 0 and an empty list.
     */
    static Data empty() {
        return new ListData();
    }
}
