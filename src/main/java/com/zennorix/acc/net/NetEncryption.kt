/*
 * Runtime-visible marker on service methods that routes their bodies through the encrypted
 * converters.
 */
package com.zennorix.acc.net

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NetEncryption
