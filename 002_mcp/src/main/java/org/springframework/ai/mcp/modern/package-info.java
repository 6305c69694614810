@NullMarked
package org.springframework.ai.mcp.modern;

import org.jspecify.annotations.NullMarked;
