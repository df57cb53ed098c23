/*
 * Declares the plugin state contract. Getters and setters for handler, obj and ctxLock are given
 * to implementers by the Plugin aspect, while the context getters default to reading obj through
 * it.
 */
package com.pelvaro.APIContainment.helper;

import com.pelvaro.APIContainment.aspects.Plugin;

/**
 * The plugin state that Plugin adds to each wrapper: one handler and one context object, guarded
 * by ctxLock. getContext, getContext_2 and getContextObject are one thing under three names (a
 * ContentProvider's own getContext() is final, hence getContext_2); each wrapper writes one of
 * them and the others answer the same.
 */
public interface ObjectContext {

    /**
     * The name is passed through to the implementation; the state holds one handler.
     */
    CtxInvocationHandler getHandler(String name);

    void setHandler(String name, CtxInvocationHandler handler);

    void setContext(Object context);

    /**
     * Both defaults delegate to getContextObject, so all three names read the same value.
     */
    default Object getContext() {
        return getContextObject();
    }

    default Object getContext_2() {
        return getContextObject();
    }

    default Object getContextObject() {
        // Goes through Plugin's inter-type method with this as the receiver, so the answer comes
        // from the obj field Plugin adds.
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
    }

    /**
     * The inter-type field accessors: implementers get handler, obj and ctxLock through these
     * rather than declaring fields of their own.
     */
    void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler);

    CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler();

    void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj);

    Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj();

    void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock);

    Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock();
}
