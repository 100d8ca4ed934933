// Stand-in for com.zhihu.matisse:matisse: not served on Maven Central; only the members this app calls.
package com.zhihu.matisse.engine

/**
 * Loads thumbnails for the picker grid; the system picker of this stand-in needs none.
 */
interface ImageEngine
