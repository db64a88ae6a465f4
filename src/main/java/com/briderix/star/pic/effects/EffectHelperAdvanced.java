package com.briderix.star.pic.effects;

/**
 * The helper for SDK level 8 and later. BaseHelper declares nothing, so it adds nothing.
 */
class EffectHelperAdvanced extends BaseHelper {
}
