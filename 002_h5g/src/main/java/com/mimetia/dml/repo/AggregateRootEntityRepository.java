package com.mimetia.dml.repo;

/**
 * 聚合根实体的仓库
 *
 * @param <T>  实体
 * @param <ID> 实体的键
 */
public interface AggregateRootEntityRepository<T, ID> {

    /**
     * @return 键对应的实体，没有时为 null
     */
    T getEntity(ID id);

    /**
     * The entity is stored by itself, and no separate key is passed.
     */
    void putEntity(T entity);
}
