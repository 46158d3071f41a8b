package com.fenlanix.digitalownersmanual;

import app.core.BaseApplication;

/**
 * Application type the owner's manual screens cast to; BaseApplication builds the component that
 * they read through applicationComponent.
 */
public abstract class HnSApplication extends BaseApplication {
}
