/* Stand-in for the maker's com.lanrotro.toast library (not served): the black toast style marker. */
package com.lanrotro.toast.style;

public class BlackToastStyle {
}
