/*
 * Gson TypeToken that keeps the List<String> type for parsing JSON string arrays.
 */
package com.zennorix.acc.acc

import com.google.gson.reflect.TypeToken

class AccConfigListTypeToken : TypeToken<List<String>>()
