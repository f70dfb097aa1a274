/*
 * Declares a single method that builds a ModuleChoice from a Context, a string and a
 * VersionSource.
 */
package app.util.loader;

import android.content.Context;

import selection.ModuleChoice;

public interface LoaderFactory {
    ModuleChoice createLoader(Context context, String str, VersionSource versions);
}
