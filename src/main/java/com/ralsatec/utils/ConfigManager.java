package com.ralsatec.utils;

import com.ralsatec.base.IFactoryBase;

/**
 * The frame's state: whether a user is logged in, and the channel factory the game hands in.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();
    private boolean loggedIn;
    private IFactoryBase factory;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public IFactoryBase getFactory() {
        return factory;
    }

    public void setFactory(IFactoryBase factory) {
        this.factory = factory;
    }
}
