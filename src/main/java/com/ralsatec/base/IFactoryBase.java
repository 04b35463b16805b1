package com.ralsatec.base;

/**
 * A login channel's modules.
 */
public interface IFactoryBase {
    IUser getUser();
}
