// Stand-in for the Bmob SDK's CloudCodeListener (not served here): the result of a cloud function.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class CloudCodeListener {
    public abstract void done(Object object, BmobException e);
}
