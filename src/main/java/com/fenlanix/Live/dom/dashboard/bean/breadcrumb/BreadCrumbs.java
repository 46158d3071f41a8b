package com.fenlanix.Live.dom.dashboard.bean.breadcrumb;

/** One step of the breadcrumb trail over the owner's manual screens: its id and its label. */
public class BreadCrumbs {
    private final String id;
    private final String name;

    public BreadCrumbs(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
