/*
 * Subclasses FileProvider without adding behaviour, inheriting all its logic unchanged.
 */
package com.drabeto.text.stylish.fonts;

import androidx.core.content.FileProvider;

public class provider extends FileProvider {
}
