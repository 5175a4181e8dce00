/*
 * Dagger binding that builds DirectEntitlementService through its constructor. attach must run
 * first: it asks the linker for bindings of the five constructor dependencies. getDependencies
 * reports all five as get-bindings and none as members-injection bindings. get then calls each
 * binding's get and passes the results to the constructor.
 */
package com.jaltevio.mingwatch.entitlement;

import com.jaltevio.mingwatch.configuration.SettingsService;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.utils.DeviceUtils;
import com.jaltevio.mingwatch.utils.HttpUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code DirectEntitlementService}.
 * <p/>
 * Note: This class was generated. Do not modify.
 */
public final class DirectEntitlementService$$InjectAdapter extends Binding<DirectEntitlementService> implements Provider<DirectEntitlementService> {
    /**
     * Each field holds the linker's binding for one constructor argument and stays null until
     * attach has run.
     */
    private Binding<SignalFactory> signalFactory;
    private Binding<HttpUtils> httpUtils;
    private Binding<SettingsService> settingsService;
    private Binding<DeviceUtils> deviceUtils;
    private Binding<DirectEntitlementParser> xmlParser;

    public DirectEntitlementService$$InjectAdapter() {
        // The first key is used to provide instances and the second for members injection; true
        // marks the binding as a singleton, and the class is passed as the object requiring it.
        super("com.jaltevio.mingwatch.entitlement.DirectEntitlementService", "members/com.jaltevio.mingwatch.entitlement.DirectEntitlementService", true, DirectEntitlementService.class);
    }

    @Override
    public void attach(Linker linker) {
        // The keys carry no members/ prefix, so the linker supplies complete instances rather than
        // field injection alone.
        signalFactory = (Binding<SignalFactory>) linker.requestBinding("com.jaltevio.mingwatch.signal.SignalFactory", DirectEntitlementService.class);
        httpUtils = (Binding<HttpUtils>) linker.requestBinding("com.jaltevio.mingwatch.utils.HttpUtils", DirectEntitlementService.class);
        settingsService = (Binding<SettingsService>) linker.requestBinding("com.jaltevio.mingwatch.configuration.SettingsService", DirectEntitlementService.class);
        deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.jaltevio.mingwatch.utils.DeviceUtils", DirectEntitlementService.class);
        xmlParser = (Binding<DirectEntitlementParser>) linker.requestBinding("com.jaltevio.mingwatch.entitlement.DirectEntitlementParser", DirectEntitlementService.class);
    }

    /**
     * Note: This method was generated. Do not modify.
     *
     * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five bindings go into getBindings because the service receives every dependency
        // through its constructor and has no injected fields.
        getBindings.add(signalFactory);
        getBindings.add(httpUtils);
        getBindings.add(settingsService);
        getBindings.add(deviceUtils);
        getBindings.add(xmlParser);
    }

    @Override
    public DirectEntitlementService get() {
        // Argument order must match the constructor's parameters: signal factory, HTTP utilities,
        // settings, device utilities, then parser.
        return new DirectEntitlementService(signalFactory.get(), httpUtils.get(), settingsService.get(), deviceUtils.get(), xmlParser.get());
    }
}
