/* Stand-in for SVGAPlayer (not served): a parsed animation; the stand-in parser yields an empty one. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
