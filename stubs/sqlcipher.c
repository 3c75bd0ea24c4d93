/* Stand-in for SQLCipher's native library: the app loads "sqlcipher" with System.loadLibrary,
   and this empty library is what the JVM finds on java.library.path. The database work itself is
   done by stubs/java/net/sqlcipher/database/SQLiteDatabase.java over Android's own SQLite. */
