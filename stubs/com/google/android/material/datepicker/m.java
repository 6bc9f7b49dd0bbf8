// Stand-in for an obfuscated Material date picker class: compile-level only.
package com.google.android.material.datepicker;

public class m {
}
