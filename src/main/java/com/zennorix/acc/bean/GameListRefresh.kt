/*
 * Class with no fields or members; only its type carries meaning.
 */
package com.zennorix.acc.bean

class GameListRefresh
