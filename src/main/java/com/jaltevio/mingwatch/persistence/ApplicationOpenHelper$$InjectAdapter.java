/*
 * Dagger binding that builds ApplicationOpenHelper: attach resolves the bindings, get calls the
 * constructor with the Context, and injectMembers then sets _upgradeHelper and runs the
 * OrmLiteSqliteOpenHelper members injection. attach must run first, since get and injectMembers
 * read the bindings it stores.
 */
package com.jaltevio.mingwatch.persistence;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationOpenHelper$$InjectAdapter extends Binding<ApplicationOpenHelper> implements Provider<ApplicationOpenHelper>, MembersInjector<ApplicationOpenHelper> {
  private Binding<Context> parameter_context;
  private Binding<UpgradeHelper> field__upgradeHelper;
  private Binding<OrmLiteSqliteOpenHelper> supertype;

  public ApplicationOpenHelper$$InjectAdapter() {
    super("com.jaltevio.mingwatch.persistence.ApplicationOpenHelper", "members/com.jaltevio.mingwatch.persistence.ApplicationOpenHelper", true, ApplicationOpenHelper.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_context = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationOpenHelper.class);
    field__upgradeHelper = (Binding<UpgradeHelper>) linker.requestBinding("com.jaltevio.mingwatch.persistence.UpgradeHelper", ApplicationOpenHelper.class);
    // Asks only for the superclass's members binding, so its fields can be injected without Dagger
    // constructing the superclass.
    supertype = (Binding<OrmLiteSqliteOpenHelper>) linker.requestBinding("members/com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper", ApplicationOpenHelper.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the Context is needed to construct; the upgrade helper and superclass members are
    // needed just for member injection.
    getBindings.add(parameter_context);
    injectMembersBindings.add(field__upgradeHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ApplicationOpenHelper get() {
    ApplicationOpenHelper result = new ApplicationOpenHelper(parameter_context.get());
    // _upgradeHelper is set only after the constructor returns, so the constructor itself cannot
    // use it.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ApplicationOpenHelper object) {
    object._upgradeHelper = field__upgradeHelper.get();
    supertype.injectMembers(object);
  }
}
