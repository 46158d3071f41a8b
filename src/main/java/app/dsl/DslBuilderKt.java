package app.dsl;

import jp.l_2;

import kp.o;

import config.m_2;

/**
 * Builds settings by applying the given initializer to a new builder.
 */
public abstract class DslBuilderKt {
   public static final m_2 build(l_2 init) {
		o.g(init, "init");
		// A fresh builder per call, so no state carries over from one build to the next.
		m_2.b_2 builder = new m_2.b_2();
		init.invoke(builder);
		m_2 settings = builder.c();
		o.f(settings, "builder.build()");
		return settings;
	}
}
