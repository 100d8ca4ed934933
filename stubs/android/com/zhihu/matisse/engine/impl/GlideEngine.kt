// Stand-in for com.zhihu.matisse:matisse: not served on Maven Central; only the members this app calls.
package com.zhihu.matisse.engine.impl

import com.zhihu.matisse.engine.ImageEngine

class GlideEngine : ImageEngine
