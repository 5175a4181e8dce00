package com.jaltevio.mingwatch.entitlement;

import com.jaltevio.mingwatch.utils.BaseXmlParser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code DirectEntitlementParser}.
 * <p/>
 * Note: This class was generated. Do not modify.
 */
public final class DirectEntitlementParser$$InjectAdapter extends Binding<DirectEntitlementParser> implements Provider<DirectEntitlementParser>, MembersInjector<DirectEntitlementParser> {
    private Binding<BaseXmlParser> supertype;

    public DirectEntitlementParser$$InjectAdapter() {
        // The true argument makes this a singleton binding, matching the annotation on the class.
        super("com.jaltevio.mingwatch.entitlement.DirectEntitlementParser", "members/com.jaltevio.mingwatch.entitlement.DirectEntitlementParser", true, DirectEntitlementParser.class);
    }

    @Override
    public void attach(Linker linker) {
        // Only the superclass members binding is requested because this class declares no injected
        // fields of its own.
        supertype = (Binding<BaseXmlParser>) linker.requestBinding("members/com.jaltevio.mingwatch.utils.BaseXmlParser", DirectEntitlementParser.class, false, true);
    }

    /**
     * Note: This method was generated. Do not modify.
     *
     * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // This is a members dependency, not a get dependency, because injection into an existing
        // instance is all that is needed.
        injectMembersBindings.add(supertype);
    }

    @Override
    public DirectEntitlementParser get() {
        DirectEntitlementParser result = new DirectEntitlementParser();
        // Members are injected before the instance is returned, so inherited injected state is
        // ready when callers get it.
        injectMembers(result);
        return result;
    }

    /**
     * Note: This method was generated. Do not modify.
     *
     * @see dagger.internal.Binding#injectMembers(T)
     */
    @Override
    public void injectMembers(DirectEntitlementParser object) {
        supertype.injectMembers(object);
    }
}
