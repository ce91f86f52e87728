/*
 * Builds the backend task that cancels a historic object list subscription: a
 * subscribe-object-list task with the given server task ID, the historic object list type and its
 * activity state set to false.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeObjectList;
import com.zenlenex.bike.backendservice.implementation.TaskType;

public class HistoricObjectListTaskDeleteFactoryImpl extends DeleteTaskFacoryImpl {

  public HistoricObjectListTaskDeleteFactoryImpl() {
    super();
  }
  
  @Override
  public Task getDeleteTask(long requiredTaskId) {
    TaskSubscribeObjectList backendTask = new TaskSubscribeObjectList();
    backendTask.setServerTaskID(requiredTaskId);
    backendTask.setTaskType(TaskType.TASK_HISTORIC_OBJECT_LIST);
    backendTask.setActivityState(false);
    return backendTask;    
  }
  
}
