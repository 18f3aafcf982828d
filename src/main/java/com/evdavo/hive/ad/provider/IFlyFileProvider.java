/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.evdavo.hive.ad.provider;

import android.support.v4.content.FileProvider;

public class IFlyFileProvider extends FileProvider {
}
