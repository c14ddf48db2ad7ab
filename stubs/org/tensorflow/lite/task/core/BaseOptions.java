/*
 * Stand-in for TFLite task-core's BaseOptions (tensorflow-lite-task-audio is not served): the
 * options common to every task, used here with their defaults only. AudioClassifierOptions holds
 * one and TaskJniUtils turns it into a handle.
 */
package org.tensorflow.lite.task.core;

public final class BaseOptions {
}
