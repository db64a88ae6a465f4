/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.briderix.star.pic.effects;

abstract class BaseHelper {
}
