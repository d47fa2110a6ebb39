package com.sw.textvideo;

/**
 * Holds no code; the class only has to exist.
 */
public class DataBindingTriggerClass {
	// Triggers compilation of the generated DataBinding support classes.
}
