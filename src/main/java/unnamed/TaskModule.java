/*
 * Creates each background task from the executor and main-thread poster plus the service it reads.
 * Every call returns a new task, so listener and form settings on one task never reach another.
 */
package unnamed;

/**
 * Provides the background tasks
 */
class TaskModule {
    InfoLoader createInfoLoader(TaskExecutor taskExecutor, MainThread mainThread, InfoProvider infoService) {
        return new InfoLoaderTask(taskExecutor, mainThread, infoService);
    }

    FormListLoader createFormListLoader(TaskExecutor taskExecutor, MainThread mainThread, FormRepository formsService) {
        return new FormListLoaderTask(taskExecutor, mainThread, formsService);
    }

    FormsLoader createFormsLoader(TaskExecutor taskExecutor, MainThread mainThread, FormRepository formsService) {
        return new FormsLoaderTask(taskExecutor, mainThread, formsService);
    }

    FormSaver createFormSaver(TaskExecutor taskExecutor, MainThread mainThread, FormRepository formsService) {
        return new FormSaverTask(taskExecutor, mainThread, formsService);
    }
}
