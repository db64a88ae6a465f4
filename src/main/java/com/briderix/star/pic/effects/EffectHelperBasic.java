package com.briderix.star.pic.effects;

/**
 * The helper for SDK levels below 8. BaseHelper declares nothing, so it adds nothing.
 */
class EffectHelperBasic extends BaseHelper {
}
