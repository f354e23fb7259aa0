/*
 * Contract for a source that delivers ParcelItem results asynchronously through an AsyncResult.
 */
package app.parcel;

import tasks.AsyncResult;

public interface DataProvider {
    AsyncResult<ParcelItem> getItems();
}
