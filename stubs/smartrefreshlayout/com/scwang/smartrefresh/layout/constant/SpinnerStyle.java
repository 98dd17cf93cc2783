// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh is not served by Maven Central): how a header moves while pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, FixedBehind
}
