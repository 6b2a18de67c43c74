/*
 * Immutable: the text is fixed in the constructor, and the tests show it may keep its trailing
 * line break.
 */
package com.drarorix.translate.entity;

/**
 * One line of a lesson, its time tag removed.
 */
public class KouyuLrcEntity {
    private final String name;

    public KouyuLrcEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
