package com.zennorix.acc.db

/**
 * Schema versions of BLDatabase.
 */
object DBConstant {
    /**
     * Raising this makes Room migrate or rebuild existing database files on the next open.
     */
    const val DB_VERSION_2 = 2
}
