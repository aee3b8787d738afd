// Stand-in for AndPermission's Action (com.yanzhenjie.permission.Action): a result callback.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
