// Stand-in for WorkManager's WorkDatabase (TypedHolder kind 0): compile-level.
package androidx.work.impl;

import unnamed.DbConnection;

public abstract class WorkDatabase extends DbConnection {
}
