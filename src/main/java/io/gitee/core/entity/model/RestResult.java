package io.gitee.core.entity.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * 请求结果 <br/>
 * 通过继承 {@link ResponseEntity} 的方式获取到接口 响应状态码 {@link HttpStatus} 支持 <br/>
 * 可根据 {@link Data} 来序列化数据
 *
 */
public class RestResult extends ResponseEntity<Data> {

    /**
     * Status 204 with an empty Data body.
     */
    protected RestResult() {
        super(new Data(), HttpStatus.NO_CONTENT);
    }

    protected RestResult(HttpStatus status) {
        super(new Data(status), status);
    }

    protected RestResult(HttpStatus status, Object data, String msg) {
        super(new Data(status, data, msg), status);
    }

    protected RestResult(HttpStatus status, Object data) {
        super(new Data(status, data), status);
    }

    protected RestResult(Object data, String msg) {
        super(new Data(data, msg), HttpStatus.OK);
    }

    /**
     * 获取响应正文
     *
     * @return 响应正文
     */
    public String getMessage() {
        // Every constructor here supplies a Data body, so getBody() is non-null for instances
        // built by this class.
        return super.getBody().getMessage();
    }

    /**
     * 根据 http 状态码创建实例
     *
     * @param status 状态码
     * @return 请求结果实例
     */
    public static RestResult newInstance(HttpStatus status) {
        // Passes an empty string rather than null as the message.
        return newInstance(status, "");
    }

    /**
     * 根据 http 状态码创建实例
     *
     * @param status  状态码
     * @param message 正文
     * @return 请求结果实例
     */
    public static RestResult newInstance(HttpStatus status, String message) {
        return newInstance(status, null, message);
    }

    /**
     * 根据 http 状态码创建实例
     *
     * @param status  状态码
     * @param data    响应数据
     * @param message 正文
     * @return 请求结果实例
     */
    public static RestResult newInstance(HttpStatus status, Object data, String message) {
        return new RestResult(status, data, message);
    }

    /**
     * 根据 http 状态码创建实例
     *
     * @param status 状态码
     * @param data   响应数据
     * @return 请求结果实例
     */
    public static RestResult newInstance(HttpStatus status, Object data) {
        return new RestResult(status, data);
    }

    /**
     * 创建成功实例
     *
     * @param data 数据
     * @param msg  正文
     * @return 请求结果实例
     */
    public static RestResult success(BaseModel data, String msg) {
        return newInstance(HttpStatus.OK, data, msg);
    }

    /**
     * 创建成功实例
     *
     * @param msg 正文
     * @return 请求结果实例
     */
    public static RestResult success(String msg) {
        return newInstance(HttpStatus.OK, null, msg);
    }

    /**
     * 创建成功实例
     *
     * @param data 数据
     * @return 请求结果实例
     */
    public static RestResult success(BaseModel data) {
        // Unlike success(BaseModel, String), this sends the clone rather than the object itself;
        // null data throws NullPointerException.
        return newInstance(HttpStatus.OK, data.clone(BaseModel.Field.ID));
    }

    /**
     * 创建成功实例
     *
     * @param list 响应数据
     * @return 请求结果实例
     */
    public static RestResult success(List<BaseModel> list) {
        // Builds a new list of clones; a null list or a null element throws NullPointerException,
        // and an empty list gives an empty payload.
        return newInstance(HttpStatus.OK, list.stream().map(it -> it.clone(BaseModel.Field.ID)).collect(Collectors.toList()));
    }

    /**
     * 创建成功实例 api 无返回后的
     *
     * @return 请求结果实例
     */
    public static RestResult success() {
        return newInstance(HttpStatus.NO_CONTENT);
    }

    /**
     * 创建成功实例
     *
     * @param res 响应数据
     * @return 请求结果实例
     */
    public static RestResult success(Data res) {
        // res is not used as the body itself but is passed as the payload of a new Data.
        return newInstance(HttpStatus.OK, res);
    }

    /**
     * 创建错误实例
     *
     * @param data 数据
     * @param msg  正文
     * @return 请求结果实例
     */
    public static RestResult error(BaseModel data, String msg) {
        return newInstance(HttpStatus.INTERNAL_SERVER_ERROR, data, msg);
    }

    /**
     * 创建错误误实例
     *
     * @param msg 正文
     * @return 请求结果实例
     */
    public static RestResult error(String msg) {
        return newInstance(HttpStatus.INTERNAL_SERVER_ERROR, null, msg);
    }

    /**
     * 创建错误实例
     *
     * @param data 响应数据
     * @return 请求结果实例
     */
    public static RestResult error(BaseModel data) {
        // Clones like success(BaseModel); null data throws NullPointerException.
        return newInstance(HttpStatus.INTERNAL_SERVER_ERROR, data.clone(BaseModel.Field.ID));
    }

    /**
     * 创建错误实例
     *
     * @return 请求结果实例
     */
    public static RestResult error() {
        return newInstance(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * 创建错误实例
     *
     * @param res 响应数据
     * @return 请求结果实例
     */
    public static RestResult error(Data res) {
        return newInstance(HttpStatus.INTERNAL_SERVER_ERROR, res);
    }

    /**
     * 创建错误请求实例
     *
     * @param list 响应的数据
     * @return 请求结果实例
     */
    public static RestResult error(List<BaseModel> list) {
        return newInstance(HttpStatus.INTERNAL_SERVER_ERROR, list.stream().map(it -> it.clone(BaseModel.Field.ID)).collect(Collectors.toList()));
    }

    /**
     * 创建集合数据结果实例
     *
     * @return 集合数据结果实例
     */
    public static RestResult emptyListResult() {
        // The ListData goes in as the payload object, and the response status is OK.
        return new RestResult(HttpStatus.OK, ListData.empty());
    }

    /**
     * 简单对象返回数据大致如 ({ "code": 200, "message":"正文", "data":"响应数据" })
     *
     * @return 简单数据
     */
    public Map<String, Object> of() {
        // HashMap gives no fixed key order; with a null body the map is empty, and count is added
        // only when the body is a ListData.
        Map<String, Object> data = new HashMap<>();
        if (Objects.nonNull(super.getBody())) {
            data.put("code", super.getStatusCodeValue());
            data.put("data", super.getBody().getData());
            data.put("message", super.getBody().getMessage());
            if (super.getBody() instanceof ListData) {
                data.put("count", ((ListData) super.getBody()).getCount());
            }
        }
        return data;
    }
}
