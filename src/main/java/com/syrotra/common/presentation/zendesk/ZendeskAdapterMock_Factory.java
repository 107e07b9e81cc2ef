/*
 * Keeps one dependency-free factory, reached through create(), whose get() returns a new
 * ZendeskAdapterMock on every call.
 */
package com.syrotra.common.presentation.zendesk;

import javax.inject.Provider;

public final class ZendeskAdapterMock_Factory implements Provider {
    @Override
    public ZendeskAdapterMock get() {
        return newInstance();
    }

    /**
     * INSTANCE is created when create() first touches this holder class, not when the factory
     * class loads.
     */
    private static final class InstanceHolder {
        private static final ZendeskAdapterMock_Factory INSTANCE = new ZendeskAdapterMock_Factory();
    }

    public static ZendeskAdapterMock_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ZendeskAdapterMock newInstance() {
        return new ZendeskAdapterMock();
    }
}
