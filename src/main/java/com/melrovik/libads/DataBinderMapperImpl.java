/*
 * Data-binding mapper with no mappings; its static block discards an empty SparseIntArray.
 */
package com.melrovik.libads;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  static {
    new SparseIntArray(0);
  }

}
