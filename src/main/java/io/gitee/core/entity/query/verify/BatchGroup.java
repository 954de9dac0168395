package io.gitee.core.entity.query.verify;

/**
 * <p>分组，分组用于修饰实体类属性 将验证的内容一一归类，并且会和进行分组验证的注解一同使用才会生效，例如 {@link Valid @Valid} <p/>
 * 具体分组使用：
 * <p>{@code @NotNull(message = "名称不能为空", groups = AddGroup.class)} <p/>
 * 且必须要加上 {@link Valid @Valid}
 * <p>{@code addOrUdp(@Valid @RequestBody Student student)} <p/>
 * 否则验证也会不生效
 * <p/>
 *
 */
public interface BatchGroup {

}
