/* Stand-in for the 7moor customer-service SDK (not served): the image loader the chat screen would use. */
package com.moor.imkf.listener;

public interface IMoorImageLoader {
}
