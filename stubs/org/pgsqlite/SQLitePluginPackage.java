// Stand-in for react-native-sqlite-storage's package: its Java needs React Native's bridge and JS engine.
package org.pgsqlite;

import com.facebook.react.ReactPackage;

public class SQLitePluginPackage implements ReactPackage {
}
