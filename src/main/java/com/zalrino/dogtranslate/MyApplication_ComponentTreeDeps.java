/*
 * Empty final class with no members, state or behaviour of its own.
 */
package com.zalrino.dogtranslate;

public final class MyApplication_ComponentTreeDeps {
}
